/*
 * Drives two content providers by URI through the application's ContentResolver, as a client
 * outside the app would. Each test checks the display name, MIME type and size columns of a query,
 * then the bytes read through a file descriptor. The image provider must serve files from the
 * files dir for reading only and refuse a path that climbs out of it. Both providers must answer a
 * missing file or a null projection with a null cursor, and a missing file with
 * FileNotFoundException on open.
 */
package jp.co.ixranix.aframework.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Another app reads this app's images through the providers the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class ContentProvidersTest {

	private static final Uri ASSET = Uri.parse("content://jp.co.ixranix.cafe3.AssetFileContentProvider/assets/placeholder.png");
	private static final Uri MISSING_ASSET = Uri.parse("content://jp.co.ixranix.cafe3.AssetFileContentProvider/assets/none.png");
	private static final Uri IMAGE = Uri.parse("content://jp.co.ixranix.cafe3.ImageContentProvider/shot.png");
	private static final Uri MISSING_IMAGE = Uri.parse("content://jp.co.ixranix.cafe3.ImageContentProvider/none.png");
	/**
	 * Cursor indexes 0, 1 and 2 below follow this order: name, MIME type, size.
	 */
	private static final String[] COLUMNS = {
			MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE };

	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	@Test
	public void assetIsReadByUri() throws Exception {
		// The expected bytes come from the source tree, so this path assumes the tests run from
		// the module root.
		byte[] png = Files.readAllBytes(Paths.get("src/main/assets/placeholder.png"));
		try (Cursor cur = resolver.query(ASSET, COLUMNS, null, null, null)) {
			assertTrue(cur.moveToFirst());
			assertEquals("placeholder.png", cur.getString(0));
			assertEquals("image/png", cur.getString(1));
			assertEquals(png.length, cur.getLong(2));
		}
		try (AssetFileDescriptor fd = resolver.openAssetFileDescriptor(ASSET, "r");
				InputStream in = fd.createInputStream()) {
			byte[] read = new byte[png.length];
			// One read call must return the whole file; a shorter read fails here even if the
			// bytes would match.
			assertEquals(png.length, in.read(read));
			assertArrayEquals(png, read);
		}
	}

	@Test
	public void imageInFilesDirIsReadByUri() throws Exception {
		byte[] bytes = {1, 2, 3, 4};
		// The file name matches the last segment of IMAGE, which is how the query below finds it.
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("shot.png", Context.MODE_PRIVATE)) {
			out.write(bytes);
		}
		try (Cursor cur = resolver.query(IMAGE, COLUMNS, null, null, null)) {
			assertTrue(cur.moveToFirst());
			assertEquals("shot.png", cur.getString(0));
			assertEquals("image/png", cur.getString(1));
		}
		try (ParcelFileDescriptor fd = resolver.openFileDescriptor(IMAGE, "r");
				FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
			assertArrayEquals(bytes, in.readAllBytes());
		}
		// Write mode is refused with FileNotFoundException; only reads are served.
		assertThrows(FileNotFoundException.class, () -> resolver.openFileDescriptor(IMAGE, "w"));

		// A file beside the files dir is not handed out.
		try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir().getParentFile(), "private.xml"))) {
			out.write(bytes);
		}
		// The encoded slash keeps ../private.xml as one segment; once decoded it names the file
		// just written beside the files dir, which must give a null cursor and a refused open.
		Uri outside = Uri.parse("content://jp.co.ixranix.cafe3.ImageContentProvider/..%2Fprivate.xml");
		assertNull(resolver.query(outside, COLUMNS, null, null, null));
		assertThrows(FileNotFoundException.class, () -> resolver.openFileDescriptor(outside, "r"));
	}

	@Test
	public void missingOrUnaskedGivesNothing() {
		// A null projection asks for no columns, and the providers answer with no cursor.
		assertNull(resolver.query(ASSET, null, null, null, null));
		assertNull(resolver.query(IMAGE, null, null, null, null));
		assertNull(resolver.query(MISSING_ASSET, COLUMNS, null, null, null));
		assertNull(resolver.query(MISSING_IMAGE, COLUMNS, null, null, null));
		assertThrows(FileNotFoundException.class, () -> resolver.openAssetFileDescriptor(MISSING_ASSET, "r"));
		assertThrows(FileNotFoundException.class, () -> resolver.openFileDescriptor(MISSING_IMAGE, "r"));
	}

}
