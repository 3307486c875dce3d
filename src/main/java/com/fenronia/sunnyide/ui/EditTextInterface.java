package com.fenronia.sunnyide.ui;

/**
 * Contract for an editor view: set up, read its text, refresh its text finger, and report whether
 * the text was edited.
 */
public interface EditTextInterface 
{
	/**
	 * Initializes the editor.
	 */
    public void init();   
	/**
	 * @return the text of the edit field
	 */
    public String getString();

    /**
     * Updates the text finger.
     */
	public void updateTextFinger();
    /**
     * @return true if the text has been altered, else false.
     */
    public boolean isTextChanged();
    
    
   
    
}
