/*
 * Serves read-only files from the app's private files directory, using only the last segment of
 * the URI as the file name. openFile and query build the path the same way and pass it through
 * checkInFilesDir before touching the file, so a name that resolves outside that directory is
 * refused. query turns exceptions into a null cursor, while openFile reports them as
 * FileNotFoundException. Every type is reported as PNG, and the insert, update and delete
 * operations change nothing.
 */
package jp.co.ixranix.aframework.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import jp.co.ixranix.aframework.log.L;

public class ImageContentProvider extends ContentProvider {
	
	private static final String		TAG = "ImageContentProvider";
	
	/**
	 * Compares canonical paths, so "." and ".." segments and symbolic links are resolved first.
	 * The required prefix is the files directory plus a separator, which rejects both the
	 * directory itself and sibling paths such as ".../filesX/a.png". SecurityException is
	 * unchecked, so the callers' catch blocks handle it.
	 */
	private void
	checkInFilesDir(String filePath) throws IOException {
		if(!new File(filePath).getCanonicalPath().startsWith(getContext().getFilesDir().getCanonicalPath() + File.separator)) {
			throw new SecurityException("Outside files dir. filePath:" + filePath);
		}
	}
	
	@Override
	public int
	delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
	
	@Override
	public String
	getType(Uri uri) {
		return "image/png";
	}
	
	@Override
	public Uri
	insert(Uri uri, ContentValues values) {
		return null;
	}
	
	@Override
	public boolean
	onCreate() {
		return true;
	}
	
	@Override
	public ParcelFileDescriptor
	openFile(Uri uri, String mode) throws FileNotFoundException {
		L.d(TAG, "uri:" + uri + ", mode:" + mode);
		ParcelFileDescriptor	fd;
		try {
			// Only the exact mode string "r" is accepted. "rw", "w" or "rwt" are refused before
			// any path is built.
			if(!"r".equals(mode)) {
				L.e(TAG, "Read only.");
				throw new SecurityException("Read only file. uri:" + uri);
			}
			
			String		filePath = getContext().getFilesDir().getPath() + "/" + uri.getLastPathSegment();
			L.d(TAG, "filePath:" + filePath);
			checkInFilesDir(filePath);
			fd = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY); 
		} catch(Exception e) {
			L.e(TAG, "", e);
			throw new FileNotFoundException(e.toString());
		}
		return fd;
	}
	
	@Override
	public Cursor
	query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		L.d(TAG, "uri:" + uri + ", projection:" + projection + ", selection:" + selection +
				", selectionArgs:" + selectionArgs + ", sortOrder:" + sortOrder);
		MatrixCursor	cur = null;
		// Check projection value.
		if (projection != null && projection.length != 0) {
			L.d(TAG, "projection length:" + projection.length);
			try {
				String		fileName = uri.getLastPathSegment();
				String		filePath = getContext().getFilesDir().getPath() + "/" + fileName;
				L.d(TAG, "filePath:" + filePath);
				checkInFilesDir(filePath);
				File		file = new File(filePath);
				// A missing file leaves cur null, so the caller gets a null cursor, not an empty
				// one.
				if (!file.exists()) {
					L.d(TAG, "File not found. " + filePath);
				} else {
					Object[]	values = new Object[projection.length];
					cur = new MatrixCursor(projection);
					
					for(int i = 0; i < projection.length; i++) {
						if(projection[i] == null) {
							continue;
						}
						// Opening the descriptor here means an unreadable file throws, and the
						// whole query then returns null through the catch below.
						if(projection[i].compareToIgnoreCase(MediaStore.Images.Media.DATA) == 0) {
							L.d(TAG, "projection[" + i + "]:" + projection[i]);
							values[i] = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY); 
							((ParcelFileDescriptor)values[i]).close();
						} else if(projection[i].compareToIgnoreCase(MediaStore.MediaColumns.DISPLAY_NAME) == 0) {
							L.d(TAG, "projection[" + i + "]:" + projection[i] + " = " + fileName);
							values[i] = fileName;
						} else if(projection[i].compareToIgnoreCase(MediaStore.MediaColumns.MIME_TYPE) == 0) {
							L.d(TAG, "projection[" + i + "]:" + projection[i] + " = image/png");
							values[i] = "image/png";
						} else {
							L.d(TAG, "Not support. projection[" + i + "] : " + projection[i]);
						}
					}
					
					cur.addRow(values);
				}
			} catch(Exception e) {
				L.e(TAG, "", e);
				cur = null;
			}
		} else {
			L.d(TAG, "projection is null.");
			cur = null;
		}
		return cur;
	}
	
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
	
}
