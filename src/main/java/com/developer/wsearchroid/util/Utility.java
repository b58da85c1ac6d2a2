package com.developer.wsearchroid.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.text.Html;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class Utility {

	public static void toastShort(Context mContext, String msg) {

		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}

	public static void toastLong(Context mContext, String msg) {

		Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();

	}

	public static boolean checkEmptyString(String value) {

		// A string of only whitespace counts as empty; a null value throws a NullPointerException.
		return !(value.trim().length() > 0);

	}

	/**
	 * *
	 * (Split string based on given string)
	 * 
	 * @param stringValue
	 * @param StringSplitter
	 * @return String[]
	 */
	public static String[] splittedString(String stringValue,
			String StringSplitter) {
		// The splitter is a regular expression, and trailing empty pieces are dropped.
		String[] value = stringValue.split(StringSplitter);
		return value;
	}

	/**
	 * Replace string using splitter ..
	 * 
	 * @param totalString
	 * @param replaceStrn
	 * @param replaceFrom
	 * @return String value
	 */
	public static String replacedString(String totalString,
			String replaceStrn, String replaceFrom) {
		StringBuffer output = new StringBuffer();
		// replaceStrn is a regular expression, and split drops trailing empty pieces, so trailing
		// separators vanish: "a,b,,c," with "," and ";" gives "a;b;;c".
		String[] strArry = totalString.split(replaceStrn);
		int splitsize = strArry.length - 1;
		for (int i = 0; i < splitsize; i++) {
			output.append(strArry[i]).append(replaceFrom);
		}
		if (splitsize >= 0)
			output.append(strArry[splitsize]);
		return output.toString();
	}

	/**
	 * Show alert to user message and title should be passed
	 * 
	 * @param context
	 * @param title
	 * @param text
	 * */
	public static void showAlert(Context context, String title, String text) {

		new AlertDialog.Builder(context).setTitle(title).setMessage(text)
				.setNegativeButton("Ok", null).show();
	}

	/**
	 * Check sdcard for writable or readable by user
	 * 
	 * @param forWriting
	 * @return
	 */
	public static boolean isSdPresent(boolean forWriting) {

		String state = Environment.getExternalStorageState();
		// A read-write mount satisfies both reading and writing; a read-only mount satisfies only
		// a request for reading.
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			if (forWriting) {
				if (state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
					return false; // read-only sdcard cannot be written
				} else
					return true; // readable/writable sdcard mounted on phone

			} else
				return true;

		} else if (!forWriting
				&& Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			return true; // read only ..
		}

		return false;
	}

	/**
	 * Creates the folder under external storage and returns the file in it.
	 */
	public static File createFile(String path1, String path2) {

		// path1 is appended directly to the storage root, so it must start with a separator, for
		// example "/wsearch".
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ path1;
		File dir = new File(path);
		// Only the directory is created; the returned file is not created on disk.
		dir.mkdirs();
		File progressFile = new File(dir, path2);

		return progressFile;
	}

	/**
	 * Get the fonts as per the position provided
	 * 
	 * @param pos
	 * @return
	 */
	public static Typeface getFontTypeface(Context context, int pos) {

		// Any pos outside 0 to 7 returns null.
		Typeface tf = null;
		if (pos == 0) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/aria.ttf");
		} else if (pos == 1) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/bask.ttf");
		} else if (pos == 2) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/ChoktoffOblique.ttf");
		} else if (pos == 3) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/DUALITY_.TTF");
		} else if (pos == 4) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/asongforjenniferbold.ttf");
		} else if (pos == 5) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/JandaManateeBubble.ttf");
		} else if (pos == 6) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/CLASSIC.TTF");
		} else if (pos == 7) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/Acens.ttf");
		}

		return tf;

	}
	
	/**
	 * * For playing the sound
	 * 
	 * @param file
	 *            is resource of sound to be played
	 * 
	 * @param boolean looping is if set true then the sound to be played in loop*/
	@SuppressWarnings("deprecation")
	public static MediaPlayer playSound(Context context, int file, boolean looping) {
		MediaPlayer mMediaPlayer = new MediaPlayer();

		AssetFileDescriptor assfileDesc = context.getResources()
				.openRawResourceFd(file);
		if (assfileDesc != null) {
			try {
				mMediaPlayer.setDataSource(assfileDesc.getFileDescriptor(), assfileDesc
						.getStartOffset(), assfileDesc.getLength());
				assfileDesc.close();
				AudioManager audioManager = (AudioManager) context
						.getSystemService(Context.AUDIO_SERVICE);
				// With the music volume at zero the player is never prepared or started, but it is
				// still returned with its data source set.
				if(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) !=0)
				{
					mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
					mMediaPlayer.setLooping(looping);
					mMediaPlayer.prepare();
					mMediaPlayer.start();
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		} else {
			try {
				// The exception is thrown and caught at once, so a missing resource is only logged
				// and an empty player is returned.
				throw new IOException("Unable to open test file");
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	return mMediaPlayer;
	}
	
	public static Intent sendEmail(String type, String[] toEmailStrAry, String subjStr,
			String emailBdyStr) {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

		emailIntent.setType(type);
		
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,toEmailStrAry);
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,subjStr);
		// The body is parsed as HTML, so markup in emailBdyStr becomes styled text.
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html
				.fromHtml(emailBdyStr));
		return emailIntent;
		
	}
}
