/*
 * Carries one stored typing result: a row id, plus an error count and words per minute kept as
 * strings to match the table's text columns.
 */
package best.type.word.intest.buddies.stdios;

public class TypingRecord {
	
	int id;
	String error , wordPerMinute;

	
	public TypingRecord()
	{
		
	}
	
	public TypingRecord(int id , String error,String wordPerMinute)
	{
		this.id =id;
		this.error =error;	
		this.wordPerMinute=wordPerMinute;
		
		
	}
	
	/**
	 * This leaves id at its default 0, which is harmless on insert because insertRecord does not
	 * read the id.
	 */
	public TypingRecord(String error, String wordPerMinute)
	{	
		this.error =error;
		this.wordPerMinute = wordPerMinute;
	}
	
	public int getId()
	{
		return this.id;
	}
	public void setId(int id)
	{
		this.id = id;
	}
	
	public void setError(String error)
	{
		this.error = error;
	}
	
	public String getError()
	{
		return this.error;
	}
	
	public void setWordPerMinute(String wordPerMinute)
	{
		this.wordPerMinute =  wordPerMinute;
	}
	
	public String getWordPerMinute()
	{
		return this.wordPerMinute;
	}
	
}
