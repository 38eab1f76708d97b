/*
 * Interactive driver for the app under Robolectric; main runs the single drive test through JUnit
 * and exits with 0 or 1. drive opens the splash screen and then reads one command per line. It
 * applies each command with AppTestCase's tap and type helpers or onBackPressed, then settles so
 * that requests answer and started screens open. After each command it prints the screen. Runtime
 * errors from a command are printed, and the loop goes on until quit or end of input.
 */
package com.sh191213.sihongschooltk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupSplashActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app in Robolectric from its launcher and does the host's part: activities that the app
 * starts are created and shown, finished ones are closed. Reads typed actions from standard input:
 * tap ID|TEXT, type ID TEXT, back, wait, quit. After each it prints the current screen.
 * Its screen is tall, so that every row of a list is laid out and can be tapped.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class AppDriver extends AppTestCase {
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppDriver.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void drive() throws Exception {
        server().printCodes = true;
        System.out.println("school API stand-in at " + server().baseUrl());
        open(new Intent(RuntimeEnvironment.getApplication(), StartupSplashActivity.class));
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            // Splitting into at most three words keeps the spaces inside typed text. For example,
            // "type etStartupPhone 138 1234" gives id etStartupPhone and text "138 1234".
            String[] words = line.trim().split(" ", 3);
            try {
                switch (words[0]) {
                    // Joins the second and third words again, so a shown text with a space can be
                    // tapped.
                    case "tap": tap(words.length > 2 ? words[1] + " " + words[2] : words[1]); break;
                    // type with no text clears the field.
                    case "type": type(words[1], words.length > 2 ? words[2] : ""); break;
                    // The screen change from back shows only after the settle below.
                    case "back": current().onBackPressed(); break;
                    case "wait": break;
                    default: System.out.println("actions: tap ID|TEXT, type ID TEXT, back, wait, quit");
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            // Every command, including an unknown one, ends with settle and print, so wait just
            // lets half a second pass.
            settle();
            print();
        }
    }

    private static void print() {
        Activity activity = current();
        System.out.println("== " + (activity == null ? "(no screen)" : activity.getClass().getSimpleName()));
        // Walks the visible view tree depth-first from the activity's decor view.
        if (activity != null) printTexts(activity.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is printed after the screen, because find gives it priority for taps.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            printTexts(dialog.getWindow().getDecorView(), "");
        }
        String toast = latestToastText();
        // latestToastText returns the last toast shown, so the same toast can be printed again
        // after later commands.
        if (toast != null) System.out.println("-- toast: " + toast);
        System.out.println("> ");
    }

    private static void printTexts(View view, String indent) {
        // A hidden view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Prints text views that have an id or some text, so empty unnamed labels are skipped;
        // fields print as [name: text].
        if (view instanceof TextView && (view.getId() != View.NO_ID || ((TextView) view).length() > 0)) {
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(indent + (view instanceof EditText ? "[" + name + ": " : name.isEmpty() ? "" : name + ": ")
                    + ((TextView) view).getText() + (view instanceof EditText ? "]" : ""));
        }
        if (view instanceof ViewGroup) {
            // Children get the same indent, so the output is one flat list.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
