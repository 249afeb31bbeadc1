package app.remote;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

/**
 * Interface for providing input text.
 */
public interface InputTextProvider {

    /**
     * Returns currently focused element in the contents of the screen.
     */
    public ExtractedText getExtractedText();

    /**
     * Returns the editor info of the currently focused element.
     */
    public EditorInfo getEditorInfo();
}
