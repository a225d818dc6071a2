/*
 * Cuts newly typed text so an edited string fits a UTF-8 byte budget. limitByteCount splits the
 * text around the typed range and adds the typed code points one by one while the total stays
 * within max. It returns the rebuilt text and the cursor position as a LimitString.
 */
package com.dalvafen.device.utils;

import java.nio.charset.StandardCharsets;

/**
 * Keeps the text of an input field within a number of UTF-8 bytes, for text watchers.
 */
public class LimitStringTool {

    /**
     * Trims what was just typed (count characters at start) so the whole text takes at most max
     * bytes. Gives null when the text already fits, so the trimmed text set back into the field
     * gives null when the watcher sees it again.
     */
    public static LimitString limitByteCount(String text, int start, int before, int count, int max) {
        if (byteCount(text) <= max) {
            return null;
        }
        String head = text.substring(0, start);
        // start and count must lie within text, as String.substring throws otherwise; head and
        // tail are kept whole, and only the typed part is ever cut.
        String typed = text.substring(start, start + count);
        String tail = text.substring(start + count);
        int bytes = byteCount(head) + byteCount(tail);
        int kept = 0;
        while (kept < typed.length()) {
            // Steps one code point at a time, so a surrogate pair such as an emoji is kept or
            // dropped whole and never split.
            int next = typed.offsetByCodePoints(kept, 1);
            bytes += byteCount(typed.substring(kept, next));
            // Example with max 4, head "ab", typed "cé" and tail "": bytes goes 2, then 3 after
            // "c" (kept 1), then 5 after the two-byte "é", so the result is "abc" with the cursor
            // at 3.
            if (bytes > max) {
                break;
            }
            kept = next;
        }
        // If head and tail alone exceed max, kept stays 0 and the typed text is removed entirely.
        return new LimitString(head + typed.substring(0, kept) + tail, start + kept);
    }

    private static int byteCount(String text) {
        return text.getBytes(StandardCharsets.UTF_8).length;
    }

    /**
     * A trimmed text and where the cursor goes: right after what was kept of the typed text.
     */
    public static class LimitString {

        private final String mText;
        private final int mSelectPosition;

        LimitString(String text, int selectPosition) {
            mText = text;
            mSelectPosition = selectPosition;
        }

        public int getSelectPosition() {
            return mSelectPosition;
        }

        @Override
        public String toString() {
            return mText;
        }
    }
}
