/*
 * Exposes files packaged in the app's assets through content URIs by mapping each URI path to an
 * asset path and opening it with the asset manager. openAssetFile and query both use
 * getAssetFilePath for that mapping, so a change there affects both reads and metadata lookups.
 * Every type is reported as PNG, and the insert, update and delete operations change nothing.
 */
package jp.co.ixranix.aframework.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

import jp.co.ixranix.aframework.log.L;

public class AssetFileContentProvider extends ContentProvider {
	
	private static final String			TAG = "AssetFileContentProvider";
	private static final String			ASSET_DIRECTORY_NAME = "/assets/";
	
	/**
	 * Strips a leading "/assets/" matched case-insensitively, so "/Assets/img/a.png" loses its
	 * first 8 characters and becomes "img/a.png". A path without that prefix, such as
	 * "/img/a.png", is returned unchanged, and a null uri is logged and yields an empty path.
	 */
	private String
	getAssetFilePath(Uri uri) {
		String	path = "";
		
		if (uri == null) {
			L.e(TAG, "Invalid param. uri is null.");
		} else {
			path = uri.getPath();
			String	filePathLower = path.toLowerCase();
			L.d(TAG, "path:" + path + ", filePathLower:" + filePathLower);
			if(filePathLower.indexOf(ASSET_DIRECTORY_NAME) == 0) {
				path = path.substring(ASSET_DIRECTORY_NAME.length());
			}
		}
		return path;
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
		return false;
	}
	
	@Override
	public AssetFileDescriptor
	openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		L.d(TAG, "uri:" + uri + ", mode:" + mode);
		AssetFileDescriptor	assetFd;
		// Any failure, including a null uri reaching the second log call, is rethrown as
		// FileNotFoundException, the checked exception this override may declare.
		try {
			String		filePath = getAssetFilePath(uri);
			L.d(TAG, "filePath:" + filePath + ", uri:" + uri.getPath());
			assetFd = getContext().getAssets().openFd(filePath);
		} catch(Exception e) {
			L.e(TAG, "", e);
			throw new FileNotFoundException(e.toString());
		}
		return assetFd;
	}
	
	@Override
	public Cursor
	query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		L.d(TAG, "uri:" + uri + ", projection:" + projection + ", selection:" + selection +
				", selectionArgs:" + selectionArgs + ", sortOrder:" + sortOrder);
		MatrixCursor	cur = null;
		
		// Check projection value.
		if (projection != null && projection.length != 0) {
			try {
				String		fileName = uri.getLastPathSegment();
				String		filePath = getAssetFilePath(uri);
				
				L.d(TAG, "filePath:" + filePath);
				
				// Holds one slot per requested column; slots for null or unsupported names stay
				// null in the row.
				Object[]			values = new Object[projection.length];
				AssetFileDescriptor	assetFd = getContext().getAssets().openFd(filePath);
				if (assetFd == null) {
					L.d(TAG, "Failed open file descripter. filePath:" + filePath);
				} else {
					cur = new MatrixCursor(projection);
					
					for(int i = 0; i < projection.length; i++) {
						if(projection[i] == null) {
							continue;
						}
						// Names are matched ignoring case. DATA carries the descriptor object
						// itself, and SIZE carries its length in bytes.
						if(projection[i].compareToIgnoreCase(MediaStore.Images.Media.DATA) == 0) {
							values[i] = assetFd;
						} else if(projection[i].compareToIgnoreCase(MediaStore.MediaColumns.DISPLAY_NAME) == 0) {
							values[i] = fileName;
						} else if(projection[i].compareToIgnoreCase(MediaStore.MediaColumns.MIME_TYPE) == 0) {
							values[i] = "image/png";
						} else if(projection[i].compareToIgnoreCase(MediaStore.MediaColumns.SIZE) == 0) {
							values[i] = assetFd.getLength();
						} else {
							L.d(TAG, "Not support. projection[" + i + "] : " + projection[i]);
						}
					}
					
					cur.addRow(values);
					assetFd.close();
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
	public int
	update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
	
}
