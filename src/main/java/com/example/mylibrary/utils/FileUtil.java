/*
 * Empties the app's internal files folder depth-first and keeps the folder itself.
 */
package com.example.mylibrary.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * Removes the user's files: everything in the app's files folder.
     */
    public static void Logout(Context context) {
        deleteContents(context.getFilesDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for a plain file or an unreadable folder, which ends the recursion.
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
