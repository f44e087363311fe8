/*
 * Saves each non-empty Firebase Messaging token passed to onNewToken under KEY_TOK_POST in the app
 * preferences, written synchronously through commit.
 */
package com.talnenia.tiktok.video.service;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.prefs.AppPrefs;

public class FcmServiceHelper extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
        if (s.isEmpty()) return;

        final SharedPreferences.Editor editor = AppPrefs.instance.editor;
        editor.putString("KEY_TOK_POST", s).commit();
    }
}
