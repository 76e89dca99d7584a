package best.type.word.intest.buddies.stdios;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Checks each word once a space is typed and marks it in the paragraph.
 */
class TypingWatcher implements TextWatcher {
	
	final Best_TestActivity activity;

	TypingWatcher(Best_TestActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void afterTextChanged(Editable editable)
	{
		
			// The flag is cleared before setText, because setText runs this watcher again and the
			// flag keeps the cleared text from marking the word twice.
			if( this.activity.wordMatched == true){
			activity.wordMatched = false;
			
				// empty the text field before marking the typed word as correct
			this.activity.inputField.setText("");
			
			try {
				// currentWordIndex has already moved on, so minus one is the word just typed.
				// Going past the last word ends the test.
				this.activity.setCorrectSpan(this.activity.paragraphView,
											  this.activity.textGenerator.getOffset(), 
											  this.activity.textGenerator.advanceOffset(this.activity.currentWordIndex - 1));
			}
			catch (IndexOutOfBoundsException e) {
				this.activity.showCompletedDialog();
			}
		}
	}
	
	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	
	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count)
	{
		
			// A space ends the word. On a match, wordMatched is set so that afterTextChanged clears
			// the field and marks the word; a miss is marked right away.
			if (text.toString().contains(" "))
			{
				try {
				if (text.toString().trim().equals(this.activity.wordList.get(this.activity.currentWordIndex)))
				{
					activity.wordMatched = true;
					activity.correctWords+=1;
					this.activity.currentWordIndex += 1;
				}
				else if ((!text.toString().equalsIgnoreCase(" ")) && (!text.toString().equalsIgnoreCase(null)))
				{
					
					activity.inputField.setText("");
					this.activity.currentWordIndex += 1;
					this.activity.wrongWords += 1;

					try
					{					
						activity.setErrorSpan(this.activity.paragraphView, this.activity.textGenerator.getOffset(), this.activity.textGenerator.advanceOffset(this.activity.currentWordIndex - 1));

					}
					catch (IndexOutOfBoundsException e)
					{
						this.activity.showCompletedDialog();
					}
				}else activity.inputField.setText("");
				}
				// A word typed after the paragraph's last ends the test.
				catch (IndexOutOfBoundsException e)
				{
					this.activity.showCompletedDialog();
				}
			}	
	}
}
