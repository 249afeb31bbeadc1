/*
 * Declares the text-editing operations a caller can run against an editor, shaped after Android's
 * InputConnection calls and using its CompletionInfo, ExtractedText and ExtractedTextRequest
 * types; most return a boolean or the requested text, while clearComposition, closeConnection and
 * setRangeSelection return nothing.
 */
package app.remote;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

public interface EditorConnection {
    void clearComposition();

    boolean beginBatchEdit();

    void closeConnection();

    boolean commitCompletion(CompletionInfo text);

    boolean commitText(CharSequence text, int newCursorPosition);

    boolean deleteSurroundingText(int beforeLength, int afterLength);

    boolean endBatchEdit();

    boolean finishComposingText();

    int getCursorCapsMode(int reqModes);

    ExtractedText getExtractedText(ExtractedTextRequest request, int flags);

    CharSequence getSelectedText(int flags);

    CharSequence getTextAfterCursor(int length, int flags);

    CharSequence getTextBeforeCursor(int length, int flags);

    boolean isActive();

    boolean performEditorAction(int editorAction);

    boolean requestCursorUpdates(int cursorUpdateMode);

    boolean setComposingRegion(int start, int end);

    boolean setComposingText(CharSequence text, int newCursorPosition);

    boolean setSelection(int start, int end);

    /**
     * Takes a sequence and a stop value rather than the start and end pair used by setSelection
     * and setComposingRegion, and reports no result.
     */
    void setRangeSelection(int sequence, int stop);
}
