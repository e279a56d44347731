/*
 * Supplies the menu text for the current language. The constructor fills a key-to-text table from
 * Data.arrayText, where column 0 is the key. Column 2 is used when the device locale starts with
 * "ru", and column 1 otherwise. getString looks keys up in that table and falls back to the key
 * itself.
 */
package cats;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class Resources
{
    /**
     * Maps each text key to its translated text.
     */
    private Hashtable stringsTable = null;
    private boolean isNotFound;
    private Resources instance = null;

    public Resources()
    {
        isNotFound = false;
        loadStrings();
    }

    public Resources getInstance()
    {
        return instance;
    }

    public String getString(String key)
    {
        // A key missing from the table comes back unchanged, so getString("Quit") with no entry
        // returns "Quit".
        Object result = isNotFound ? key : stringsTable.get(key);
        return result == null ? key : (String)result;
    }

    private void loadStrings()
    {
        String locale = System.getProperty("microedition.locale");
        // Only the first two letters of the locale are used, lower-cased, so "ru-RU" and "RU" both
        // select Russian.
        String language = locale.substring(0, 2).toLowerCase();
        int ind = 1;
        if (language.equals("ru"))
            ind = 2;
        stringsTable = new Hashtable();
        // A key that repeats in Data.arrayText keeps its last row's text, since put replaces the
        // earlier value.
        for (int i = 0; i < Data.arrayText.length; i++)
            stringsTable.put(Data.arrayText[i][0], Data.arrayText[i][ind]);

    }

    private void loadStrings2()
    {
        String locale = System.getProperty("microedition.locale");
        String language = locale.substring(0, 2).toLowerCase();
        InputStream in = null;
        DataInputStream inReader = null;
        try
        {
            in = openResource("/" + language + ".txt");
            if (in == null)
            {
                in = openResource("/en.txt");
                isNotFound = in == null;
            }
            if (!isNotFound)
            {
                inReader = new DataInputStream(in);
                stringsTable = new Hashtable();
                String s;
                do
                {
                    String s1;
                    if ((s = inReader.readUTF()) == null || (s1 = inReader.readUTF()) == null)
                        break;
                    stringsTable.put(s, s1);
                }
                while (true);
            }
        }
        catch (EOFException _ex)
        {
        }
        catch (Exception e)
        {
            isNotFound = true;
            stringsTable = null;
        }
        finally
        {
            if (inReader != null)
                try
                {
                    inReader.close();
                }
                catch (IOException _ex)
                {
                }
            if (in != null)
                try
                {
                    in.close();
                }
                catch (IOException _ex)
                {
                }
        }
        if (stringsTable != null && stringsTable.isEmpty())
        {
            stringsTable = null;
            isNotFound = true;
        }
    }

    private InputStream openResource(String fileName)
    {
        return (getClass()).getResourceAsStream(fileName);
    }
}
