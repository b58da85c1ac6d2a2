package com.developer.wsearchroid.biz;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.developer.wsearchroid.ui.R;
import com.developer.wsearchroid.util.Utility;

/**
 * Reads and writes game settings and top-scorer lists in one private preferences file named by
 * R.string.persistent_store_name. Keys come from string resources, so changing a resource string
 * orphans the value stored under the old one. Every write uses commit(), which blocks the caller
 * until the file is written.
 */
public class PersistentStorage {

	/**
	 * This function is used to store theme of words
	 * 
	 * @param context
	 * @param themeindex
	 */
	public static void setThemeSetting(Context context, int themeindex) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();

		editor.putInt(context.getResources().getString(R.string.themesetting), themeindex);
		editor.commit();
	}

	/**
	 * This function is used to get theme of words
	 * 
	 * @param context
	 * @return
	 */
	public static int getThemeSetting(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		// Unset values read as 0 in every getter here, so index 0 is the default theme, font, Easy
		// difficulty, font case, sound status and sublevel.
		int themeindex = sharedPreferences.getInt(context.getResources().getString(R.string.themesetting), 0);
		return themeindex;
	}

	/**
	 * This function is used to set Font Typeface of words
	 * 
	 * @param context
	 * @param fontindex
	 */
	public static void setFontSetting(Context context, int fontindex) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();

		editor.putInt(context.getResources().getString(R.string.fontsetting), fontindex);
		editor.commit();
	}

	/**
	 * This function is used to get Font Typeface of words
	 * 
	 * @param context
	 * @return
	 */
	public static int getFontSetting(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		int fontsettingindex = sharedPreferences.getInt(context.getResources().getString(R.string.fontsetting), 0);
		return fontsettingindex;
	}

	/**
	 * This function is used to set DifficultyLevel of game
	 * 
	 * @param context
	 * @param difficultylevel
	 */
	public static void setDifficultyLevel(Context context, int difficultylevel) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();

		editor.putInt(context.getResources().getString(R.string.difficultylevel), difficultylevel);
		editor.commit();
	}

	/**
	 * This function is used to get DifficultyLevel of game
	 * 
	 * @param context
	 * @return
	 */
	public static int getDifficultyLevel(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		int difficultylevelindex = sharedPreferences.getInt(context.getResources().getString(R.string.difficultylevel), 0);
		return difficultylevelindex;
	}

	/**
	 * This function is used to set FontCase of words
	 * 
	 * @param context
	 * @param fontcase
	 */
	public static void setFontcase(Context context, int fontcase) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();

		editor.putInt(context.getResources().getString(R.string.fontcasesetting), fontcase);
		editor.commit();
	}

	/**
	 * This function is used to get FontCase of words
	 * 
	 * @param context
	 * @return
	 */
	public static int getFontcase(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		// The adapters read 0 as uppercase and any other value as lowercase.
		int fontcaseindex = sharedPreferences.getInt(context.getResources().getString(R.string.fontcasesetting), 0);
		return fontcaseindex;
	}

	/**
	 * This function is used to store the sound setting
	 * 
	 * @param context
	 * @param status
	 */
	public static void setSoundStatus(Context context, int status) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();

		editor.putInt(context.getResources().getString(R.string.soundsetting), status);
		editor.commit();
	}

	/**
	 * This function is used to get the sound setting
	 * 
	 * @param context
	 * @return
	 */
	public static int getSoundStatus(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		int soundstatus = sharedPreferences.getInt(context.getResources().getString(R.string.soundsetting), 0);
		return soundstatus;
	}

	/**
	 * This function is used to save Easy sublevel
	 * 
	 * @param context
	 * @param currentSubLevel
	 */
	public static void setEasySubLevel(Context context, int currentSubLevel) {
		// Each difficulty keeps its own sublevel under a separate key.
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putInt(context.getResources().getString(R.string.easysublevel), currentSubLevel);
		editor.commit();
	}

	/**
	 * This function is used to get Easy sublevel
	 * 
	 * @param context
	 * @return
	 */
	public static int getEasySubLevel(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		int sublevel = sharedPreferences.getInt(context.getResources().getString(R.string.easysublevel), 0);
		return sublevel;
	}

	/**
	 * This function is used to save Medium sublevel
	 * 
	 * @param context
	 * @param currentSubLevel
	 */
	public static void setMediumSubLevel(Context context, int currentSubLevel) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putInt(context.getResources().getString(R.string.mediumsublevel), currentSubLevel);
		editor.commit();
	}

	/**
	 * This function is used to get Medium sublevel
	 * 
	 * @param context
	 * @return
	 */
	public static int getMediumSubLevel(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		int sublevel = sharedPreferences.getInt(context.getResources().getString(R.string.mediumsublevel), 0);
		return sublevel;
	}

	/**
	 * This function is used to save Hard sublevel
	 * 
	 * @param context
	 * @param currentSubLevel
	 */
	public static void setHardSubLevel(Context context, int currentSubLevel) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putInt(context.getResources().getString(R.string.hardsublevel), currentSubLevel);
		editor.commit();
	}

	/**
	 * This function is used to get Hard sublevel
	 * 
	 * @param context
	 * @return
	 */
	public static int getHardSubLevel(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		int sublevel = sharedPreferences.getInt(context.getResources().getString(R.string.hardsublevel), 0);
		return sublevel;
	}

	/**
	 * Resets all three difficulty lists to ten empty slots, discarding any stored scores. Names
	 * become "--~--~...~--" and scores "0~0~...~0"; a zero score is what later marks a slot as
	 * free.
	 */
	public static void saveDefault10TopScorer(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();

		String name = "";
		String score = "";
		for (int i = 0; i < Constants.scoreListCnt; i++) {
			// The last entry gets no trailing separator, so each string holds ten entries and nine
			// "~".
			if (i != Constants.scoreListCnt - 1) {
				name += "--" + "~";
				score += "0" + "~";
			} else {
				name += "--";
				score += "0";
			}
		}

		editor.putString(context.getResources().getString(R.string.topscorername_easylevel), name);
		editor.putString(context.getResources().getString(R.string.topscorerscore_easylevel), score);
		editor.putString(context.getResources().getString(R.string.topscorername_mediumlevel), name);
		editor.putString(context.getResources().getString(R.string.topscorerscore_mediumlevel), score);
		editor.putString(context.getResources().getString(R.string.topscorername_hardlevel), name);
		editor.putString(context.getResources().getString(R.string.topscorerscore_hardlevel), score);

		editor.commit();
	}

	/**
	 * Records a time in the ranked list for one difficulty; time is elapsed milliseconds, and
	 * lower ranks higher.
	 */
	public static void setTopScorer(Context context, String name, long time, int difficultylevel) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);
		// The editor is handed on, and sortScorerAndSaveInPersistent commits it.
		Editor editor = sharedPreferences.edit();

		sortScorerAndSaveInPersistent(editor, context, name, time, difficultylevel);
	}

	public static String[] getTopScorerName(Context context, int difficultylevel) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);

		String name = "";
		if (difficultylevel == Constants.Easy) {
			name = sharedPreferences.getString(context.getResources().getString(R.string.topscorername_easylevel), "");
		} else if (difficultylevel == Constants.Medium) {
			name = sharedPreferences.getString(context.getResources().getString(R.string.topscorername_mediumlevel), "");
		} else if (difficultylevel == Constants.Hard) {
			name = sharedPreferences.getString(context.getResources().getString(R.string.topscorername_hardlevel), "");
		}
		// Blank or missing data, or a difficulty other than 0 to 2, returns null instead of an
		// array. The limit -1 keeps an empty name in the last slot.
		if (name.trim().length() != 0)
			return name.split("~", -1);
		else
			return null;
	}

	public static long[] getTopScorerScore(Context context, int difficultylevel) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.persistent_store_name), Context.MODE_PRIVATE);

		String score = "";
		long scorerscore[] = null;
		if (difficultylevel == Constants.Easy) {
			score = sharedPreferences.getString(context.getResources().getString(R.string.topscorerscore_easylevel), "");
		} else if (difficultylevel == Constants.Medium) {
			score = sharedPreferences.getString(context.getResources().getString(R.string.topscorerscore_mediumlevel), "");
		} else if (difficultylevel == Constants.Hard) {
			score = sharedPreferences.getString(context.getResources().getString(R.string.topscorerscore_hardlevel), "");
		}
		if (score.trim().length() != 0) {
			String[] strScore = Utility.splittedString(score, "~");
			scorerscore = new long[strScore.length];
			for (int i = 0; i < scorerscore.length; i++) {
				// Each field must be a plain integer; anything else makes parseLong throw
				// NumberFormatException.
				scorerscore[i] = Long.parseLong(strScore[i]);
			}

			return scorerscore;
		} else
			return null;
	}

	/**
	 * Expects both lists for the level to exist with equal lengths, as written by
	 * saveDefault10TopScorer.
	 */
	private static void sortScorerAndSaveInPersistent(Editor editor, Context context, String name, long time, int difficultylevel) {
		long scorerscore[] = null, temp = 0;
		String scorername[] = null, strtemp;
		scorername = getTopScorerName(context, difficultylevel);
		scorerscore = getTopScorerScore(context, difficultylevel);

		boolean scoreAddedToEmptyArray = false;
		// The new entry takes the first zero slot. Zeros stay at the tail because the sort below
		// never moves them, so filled slots are contiguous.
		for (int i = 0; i < scorerscore.length; i++) {
			if (scorerscore[i] == 0) {
				scorername[i] = name;
				scorerscore[i] = time;
				scoreAddedToEmptyArray = true;
				break;
			}
		}

		// With all slots filled, the new entry replaces the last one, which the previous sort left
		// as the slowest time, only when it is faster.
		if (!scoreAddedToEmptyArray && time < scorerscore[scorerscore.length - 1]) {
			scorername[scorername.length - 1] = name;
			scorerscore[scorerscore.length - 1] = time;
		}

		// Ascending sort by time that swaps names along with scores and skips any pair involving a
		// zero slot; e.g. 90000, 60000, 0 becomes 60000, 90000, 0.
		for (int i = 0; i < scorerscore.length - 1; i++) {
			for (int j = i + 1; j < scorerscore.length; j++) {
				if (scorerscore[i] != 0 && scorerscore[j] != 0) {
					if (scorerscore[i] > scorerscore[j]) {
						temp = scorerscore[i];
						scorerscore[i] = scorerscore[j];
						scorerscore[j] = temp;

						strtemp = scorername[i];
						scorername[i] = scorername[j];
						scorername[j] = strtemp;
					}
				}
			}
		}
		String[] strScore = new String[scorerscore.length];

		// String.valueOf keeps full long precision, so times round-trip through parseLong.
		for (int i = 0; i < strScore.length; i++)
			strScore[i] = String.valueOf(scorerscore[i]);

		// Both lists are joined with "~", so "~" is dropped from names; it would split them into
		// extra entries on the next read.
		String scoreInStrFormat = "";
		for (int i = 0; i < strScore.length; i++) {
			scoreInStrFormat += strScore[i];
			if (i != strScore.length - 1)
				scoreInStrFormat += "~";
		}

		String nameInStrFormat = "";
		for (int i = 0; i < scorername.length; i++) {
			nameInStrFormat += scorername[i].replace("~", "");
			if (i != scorername.length - 1)
				nameInStrFormat += "~";

		}

		// A difficulty other than 0 to 2 writes nothing, though commit still runs.
		if (difficultylevel == Constants.Easy) {
			editor.putString(context.getResources().getString(R.string.topscorername_easylevel), nameInStrFormat);
			editor.putString(context.getResources().getString(R.string.topscorerscore_easylevel), scoreInStrFormat);
		} else if (difficultylevel == Constants.Medium) {
			editor.putString(context.getResources().getString(R.string.topscorername_mediumlevel), nameInStrFormat);
			editor.putString(context.getResources().getString(R.string.topscorerscore_mediumlevel), scoreInStrFormat);
		} else if (difficultylevel == Constants.Hard) {
			editor.putString(context.getResources().getString(R.string.topscorername_hardlevel), nameInStrFormat);
			editor.putString(context.getResources().getString(R.string.topscorerscore_hardlevel), scoreInStrFormat);
		}
		editor.commit();
	}

}
