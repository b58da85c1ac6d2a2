package com.developer.wsearchroid.biz;

/**
 * Difficulty values 0, 1 and 2 also pick which top-scorer list PersistentStorage reads and writes.
 */
public class Constants {

	/**
	 * Setting identifiers run from 1 to 5 in the order listed.
	 */
	public static final int Themes = 1; // 1:Themes, 2:Font, 3:Level, 4:Font
										// Case, 5:Sound
	public static final int Font = 2; // 1:Themes, 2:Font, 3:Level, 4:Font Case,
										// 5:Sound
	public static final int Level = 3; // 1:Themes, 2:Font, 3:Level, 4:Font
										// Case, 5:Sound
	public static final int FontCase = 4; // 1:Themes, 2:Font, 3:Level, 4:Font
											// Case, 5:Sound
	public static final int Sound = 5; // 1:Themes, 2:Font, 3:Level, 4:Font
										// Case, 5:Sound

	public static final int Easy = 0; // 0:Easy, 1:Medium, 2:Hard
	public static final int Medium = 1; // 0:Easy, 1:Medium, 2:Hard
	public static final int Hard = 2; // 0:Easy, 1:Medium, 2:Hard

	public static String facebookID = "YOUR_FACEBOOK_APP_ID";
	public static String AdmobID = "YOUR_ADMOB_ID";

	/**
	 * The number of slots saveDefault10TopScorer writes for each difficulty.
	 */
	public static final int scoreListCnt = 10;
	public static final int totalLevel = 15;

}
