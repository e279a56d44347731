/*
 * Wraps one MIDP record store as a lazily created singleton that holds string records. The first
 * getInstance opens the store and, if it holds no records, recreates it with a fixed set of
 * default entries. readRecord and writeRecord then convert between strings and record bytes. The
 * store handle is static and shared, so closeStore affects every user, and openStore must run
 * again before any further reads or writes.
 */
package cats;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class SaveStore{
    
    //*********************************************************************************************************************
    // local variables
    //*********************************************************************************************************************
    
    private final static byte[] emptyBuffer= new byte[8];
    private final static String storeName= "cats03";
    
    /**
     * This is null while the store is closed; openStore and closeStore toggle it, and every record
     * call goes through it.
     */
    private static RecordStore store= null;
    private static SaveStore instance= null;
    
    
    //*********************************************************************************************************************
    // public static methods
    //*********************************************************************************************************************

    
    public static SaveStore getInstance() throws RecordStoreException {
        if (instance == null)
          instance= new SaveStore();
        return instance;
    } //
    
    
    //*********************************************************************************************************************
    
    
    private SaveStore() throws RecordStoreException {
        openStore();
        // Defaults are written only into an empty store, so existing saves survive later launches.
        if (store.getNumRecords() == 0)
        initRecords();
     }
    
    
    //*********************************************************************************************************************
    
    
    public static void openStore() throws RecordStoreException {
        if (store == null)
        store= RecordStore.openRecordStore(storeName, true);
    }
    
    
    //*********************************************************************************************************************
    
    
    public static void closeStore() throws RecordStoreException {
        if (store != null){
            store.closeRecordStore();
            store= null;
        }
    }
    
    
    //*********************************************************************************************************************
    
    
    private void deleteStore() throws RecordStoreException {
        // The store is closed before deletion because RMS refuses to delete an open store. A
        // missing store is not an error, and the reopen leaves an empty store behind.
        closeStore();
        try{
            RecordStore.deleteRecordStore(storeName);
        } catch (RecordStoreNotFoundException e) {}

        openStore();
    }
    
    
    //*********************************************************************************************************************
    
    
    private void initRecords() throws RecordStoreException {
        int i;
        // delete any existing store and re-open it
        deleteStore();
        
        // populate new store with empty data
        for(i= 0; i < GameConstants.slotCount; i++) addRecord("Empty");
        // A fresh store numbers records from 1, so with slotCount 3, records 1 to 3 hold "Empty"
        // and records 4 to 6 hold "0".
        for(i= 0; i < GameConstants.slotCount; i++) addRecord("0");
    }
    
    
    //*********************************************************************************************************************
    
    
    public String readRecord(int recNum) throws RecordStoreException {
        // recNum must be an existing record ID, starting at 1; otherwise getRecord throws.
        byte[] data= store.getRecord(recNum);
        // A zero-length record, as written for an empty value, reads back as an empty string.
        if((data == null) || (data.length == 0))
        return "";
        else
        return new String(data);
    }
    
    
    //*********************************************************************************************************************
    
    
    public void writeRecord(int recNo, String value) throws RecordStoreException {
        setRecord(recNo, value);
    }
    
    
    //*********************************************************************************************************************
    
    
    private void addRecord(String value) throws RecordStoreException {
        // Null and empty values both become zero-length records.
        if((value == null) || (value.length() == 0))
        store.addRecord(null, 0, 0);
        else
        store.addRecord(value.getBytes(), 0, value.length());
    }
    
    
    //*********************************************************************************************************************
    
    
    private void setRecord(int recNum, String value) throws RecordStoreException {
        // An update needs an existing record ID. emptyBuffer only serves as a non-null array for
        // the zero-length write.
        if((value == null) || (value.length() == 0))
        store.setRecord(recNum, emptyBuffer, 0, 0);
        else
        store.setRecord(recNum, value.getBytes(), 0, value.getBytes().length);
    }
    
    
//*********************************************************************************************************************
} // class
