/*
 * Keeps game saves as strings in one RMS record store, reached through a lazily created singleton.
 * When the store has no records, it is deleted and refilled with save_num placeholder records
 * followed by save_num zero records, which later reads and writes address by record ID.
 */
package cats;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class Store {
	
	/**
	 * Zero-length source used to clear a record, always passed with offset and length 0.
	 */
	private final static byte[] empty  = new byte[8];
	
	private final static String RSNAME   = "cats03";
	// record store value
	private static RecordStore rs = null;	
	private static Store instance = null;
	
	public static Store getInstance() throws RecordStoreException {
		if (instance == null) {
			instance = new Store();	
		}
		
		return instance;
	}	
	
	private Store()  	throws RecordStoreException {
		openRecordStore();
		
		if (rs.getNumRecords() == 0) {
			init();
		}
	}
	
	public static void openRecordStore() throws RecordStoreException { 
		if (rs == null) {
			rs = RecordStore.openRecordStore(RSNAME, true);
		}
	}
	
	/**
	 * Closes record store.
	 */
	public static void closeRecordStore() throws RecordStoreException {
		if (rs != null) {
			rs.closeRecordStore();
			// Clearing the handle lets openRecordStore open the store again later.
			rs = null;
		}
	}	
	
	
	
	// RMS procedure
	/**
	 * Deletes the record store and opens a new empty one.
	 */
	
	private void newRecordStore() throws RecordStoreException {
		// remove old record store
		closeRecordStore();

		try {
			RecordStore.deleteRecordStore(RSNAME);
		} catch (RecordStoreNotFoundException ignored) {}
		openRecordStore();
	}
/**
 * Init default store.
 */
	private void init() throws RecordStoreException {
		// Recreating the store makes record IDs start at 1, so with save_num 3, records 1 to 3
		// hold Empty and records 4 to 6 hold 0.
		newRecordStore();									
		for (int i = 0; i < globalValue.save_num; i++ )  
			addRecord("Empty");
		
		for (int i = 0; i < globalValue.save_num; i++ )  
			addRecord("0");
	}
	

	/**
	 * Reads a record as a string.
	 */
	public String getStore(int Num) 
		throws RecordStoreException {

		byte[] barray = rs.getRecord(Num);									
		
		// RMS returns null for a record stored with no data, and both cases read as an empty
		// string.
		if ((barray == null) || (barray.length == 0)) {
			return "";
		}
		
		return new String(barray);
		
	}

	public void setStore(int Num, String str) 
		throws RecordStoreException {
		setRecord(Num, str);
	}
	
	
	/* Basic RecordStore methods */
	/**
	 * Adds data as record store record.
	 */
	private void addRecord(String str) throws RecordStoreException {
		if ((str == null) || (str.length() == 0)) {				
			rs.addRecord(null, 0, 0);			
		} else {	
			rs.addRecord(str.getBytes(), 0, str.length());		
		}
	}

	/**
	 * Updates record store record.
	 */
	private void setRecord(int ix, String str) throws RecordStoreException {
		if ((str == null) || (str.length() == 0)) {
			rs.setRecord(ix, empty, 0, 0);
		} 
		else {
			rs.setRecord(ix, str.getBytes(), 0, str.getBytes().length);		
		}
	}		
}
