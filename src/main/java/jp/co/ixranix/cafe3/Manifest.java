/*
 * Holds the app's C2D_MESSAGE permission name as a constant.
 */
package jp.co.ixranix.cafe3;

public final class Manifest {
	
	public static final class permission {
		
		public static final String			C2D_MESSAGE = "jp.co.ixranix.cafe3.permission.C2D_MESSAGE";
		
	}
	
}
