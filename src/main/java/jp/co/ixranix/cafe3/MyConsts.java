/*
 * Groups the game's integer constants into scene indices and per-scene request codes. SceneIndex
 * numbers the scenes consecutively from 0 to 18, and MyAppConfig uses index 0 as the first scene.
 * The other nested classes are named after scenes, and each numbers its request codes from 0. A
 * code therefore identifies a request only together with the class it belongs to, because the same
 * value means different requests in different classes.
 */
package jp.co.ixranix.cafe3;

public final class MyConsts {
	
	// ------------------------------------------------------------------------
	// constant variables
	// ------------------------------------------------------------------------
	private static final String TAG = "MyConsts";
	
	// ------------------------------------------------------------------------
	// inner classes
	// ------------------------------------------------------------------------
	/** シーンインデックス */
	public static final class SceneIndex {
		
		/** ローディングシーンインデックス */
		public static final int LOADING = 0;

		/** オープニングシーンインデックス */
		public static final int OPENING = 1;
		
		/** エンディング(終了済み)シーンインデックス */
		public static final int ENDING = 2;
		
		/** エンドロールシーンインデックス */
		public static final int ENDROLL = 3;
		
		/** メインシーンインデックス */
		public static final int MAIN = 4;
		
		/** ランクアップシーンインデックス */
		public static final int RANKUP = 5;
		
		/** 調理シーンインデックス */
		public static final int COOKING = 6;
		
		/** 農場シーンインデックス */
		public static final int FARM = 7;
		
		/** メニューシーンインデックス */
		public static final int MENU = 8;
		
		/** メニュー作成シーンインデックス */
		public static final int MENU_CREATE = 9;
		
		/** メニュー作成(完成)シーンインデックス */
		public static final int MENU_CREATE_RESULT = 10;
		
		/** ショッピングシーンインデックス */
		public static final int SHOPPING = 11;
		
		/** ショッピング(食材)シーンインデックス */
		public static final int SHOPPING_FOODSTUFF = 12;
		
		/** ショッピング(調理器具)シーンインデックス */
		public static final int SHOPPING_COOKWARE = 13;
		
		/** ショッピング(家具)シーンインデックス */
		public static final int SHOPPING_FURNITURE = 14;
		
		/** ショッピング(レシピ)シーンインデックス */
		public static final int SHOPPING_RECIPE = 15;
		
		/** 設定シーンインデックス */
		public static final int SETTING = 16;
		
		/** 報告シーンインデックス */
		public static final int REPORT = 17;
		
		/** リプレイシーンインデックス */
		public static final int REPLAY = 18;

	}
	
	/**
	 * Codes 0 to 2 are unique only within this class; Main also uses 0 and 1, but for video-ad
	 * requests.
	 */
	public static final class Loading {
		
		/** 事前に広告読み込み */
		public static final int REQUEST_PRE_LOAD_AD = 0;
		
		/** 広告を表示する */
		public static final int REQUEST_SHOW_AD = 1;
		
		/** 広告エリアを隠す */
		public static final int REQUEST_HIDE_AD = 2;
		
	}
	
	/**
	 * Codes 0 and 1 match Farm's video-ad codes. Ranking display and video fetching are added at 2
	 * and 3, so a Farm handler cannot expect codes 2 or 3.
	 */
	public static final class Main {
		
		/** 広告が利用可能か否か */
		public static final int REQUEST_AVAILABLE_VIDEO_ADS = 0;
		
		/** 広告表示 */
		public static final int REQUEST_SHOW_VIDEO_ADS = 1;
		
		/** ランキング表示(lobi) */
		public static final int REQUEST_SHOW_LOBI = 2;
		
		/** ビデオ広告読み込み */
		public static final int REQUEST_FETCH_VIDEO_ADS = 3;
		
	}
	
	/**
	 * Only the two video-ad requests exist here, with the same values as in Main. There is no
	 * fetch code.
	 */
	public static final class Farm {
		
		/** 広告が利用可能か否か */
		public static final int REQUEST_AVAILABLE_VIDEO_ADS = 0;
		
		/** 広告表示 */
		public static final int REQUEST_SHOW_VIDEO_ADS = 1;
		
	}
	
	/**
	 * Here ranking display is 1, while in Main the same request is 2, so the value must be read
	 * against the sending scene.
	 */
	public static final class MenuCreateResult {
		
		/** レビュー依頼ダイアログ表示 */
		public static final int REQUEST_SHOWREVIEW_DIALOG = 0;
		
		/** ランキング表示(lobi) */
		public static final int REQUEST_SHOW_LOBI = 1;
		
	}
	
	/**
	 * The single code 0 equals the first code of every other class, so it has meaning only within
	 * this scene.
	 */
	public static final class Setting {
		
		/** Facebook表示 */
		public static final int REQUEST_SHOW_FACEBOOK = 0;
		
	}
	
}
