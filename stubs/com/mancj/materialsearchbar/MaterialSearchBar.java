package com.mancj.materialsearchbar;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for the MaterialSearchBar library, which no registry here serves: a search field with
 * only the members this app calls. The user types in the EditText it holds.
 */
public class MaterialSearchBar extends FrameLayout {

    private final EditText searchEdit;
    private boolean speechMode;

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        addView(searchEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHint(CharSequence hint) {
        searchEdit.setHint(hint);
    }

    /**
     * false: the bar is for typed text. This stand-in has no speech search, so the flag is only kept.
     */
    public void setSpeechMode(boolean speechMode) {
        this.speechMode = speechMode;
    }

    public void addTextChangeListener(TextWatcher textWatcher) {
        searchEdit.addTextChangedListener(textWatcher);
    }
}
