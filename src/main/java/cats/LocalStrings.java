/*
 * Loads a table of translated strings for GameConstants.LANGUAGE when constructed and answers
 * lookups through localize. The file is read as pairs of UTF strings, key then value. If no file
 * opens, reading fails or no pair is read, lookups are disabled and localize returns its argument
 * unchanged.
 */
package cats;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class LocalStrings{
    
    // local variables
    private Hashtable strings= null;
    private boolean disabled;
    private LocalStrings parent= null;
    
    //=============================================================
    // constructor
    //=============================================================
    
    public LocalStrings(){
        disabled= false;
        loadStrings();
    }

    //=============================================================
    //  methods
    //=============================================================
    
    public LocalStrings getParent(){ return parent; }
    
    
    public String localize(String s){
        // A missing key also yields the argument, so untranslated labels fall back to the key
        // itself.
        Object o= disabled ? s : strings.get(s);
        return o==null ? s : (String) o;
    }
    
    private void loadStrings(){
        String s= GameConstants.LANGUAGE;        
        InputStream is= null;
        DataInputStream dis= null;
        String lblKey, lblValue;
        
        try{
            is= openResource("/"+s+".txt");
            // stock language?
            if(is==null){
                // For example, LANGUAGE "fr" with no /fr.txt falls back to /en.txt.
                is= openResource("/en.txt");
                disabled = (is==null);
            } //
            if(!disabled){
                // The loop ends only through EOFException, which keeps every complete pair read so
                // far; a key with no value after it is dropped.
                dis= new DataInputStream(is);
                // set up storage mechanism
                strings= new Hashtable();
                // read strings file
                while((lblKey= dis.readUTF())!= null &&
                (lblValue= dis.readUTF())!= null){
                    strings.put(lblKey, lblValue);
                } //
            }
        }
        // end of file reached
        catch(EOFException e1){ }
        
        // default exception
        catch(Exception e2){ disabled= true; strings= null; }
        
        // close the streams
        finally{
            if(dis!=null){ try{ dis.close(); } catch(IOException f){ } }
            if(is!=null){ try{ is.close(); } catch(IOException f){ } }
        }
        
        // nothing was read: disable lookups
        if(strings != null) if(strings.isEmpty()){
            // An empty file leaves the same state as a missing one.
            strings= null;
            disabled= true;
        }
    } // loadStrings
    
    
    private InputStream openResource(String url){
        return getClass().getResourceAsStream(url);
    }
// class LocalStrings
}
