package best.type.word.intest.buddies.stdios;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * Serves random lines of the asset paragraphs.txt, one paragraph per line, and tracks a character
 * offset through the words.
 */
public class ParagraphSource {
	
	int paragraphCount;
	Context context;
	AssetManager assets;
	Random random;
	int paragraphIndex;
	InputStream stream;
	BufferedReader  reader;
	String paragraph;
	ArrayList words;
	int offset;
	
	
	 ParagraphSource(Context context) {
	    
		paragraphCount= 0;
		this.context = context;
		offset = 0;
		paragraph = "default para "; 
		assets = this.context.getAssets();
		random = new Random();
		
		// Counts the lines once so that nextParagraph can draw an index. If the asset fails to
		// open, the count stays 0, and nextInt(0) then throws.
		try{
	     stream = assets.open("paragraphs.txt");
	     
	     reader = new BufferedReader(new InputStreamReader(stream));
		 
		 while(reader.readLine() != null)
		       this.paragraphCount++;
		 reader.close();
		 
		}catch(Exception excp)
			{
			    excp.toString();
				
			}
	}

	public String nextParagraph()
	{
		
		// pick a random paragraph; indices count from 1, as in loadParagraph
		this.paragraphIndex =random.nextInt(this.paragraphCount) + 1;
		
		
		try{
			  
			    stream = assets.open("paragraphs.txt");
			    reader = new BufferedReader(new InputStreamReader(stream));
				
				//discard the lines until we find the next paragraph
			    for(int i=0; i<this.paragraphIndex-1;i++)
				      reader.readLine();
				
			    // If reading fails, paragraph keeps its previous text.
			    paragraph = reader.readLine();
			    reader.close();
				
			   }catch(Exception ex)
			   {
			     
			   }
		
        this.words =splitWords(paragraph);
		return paragraph;
	}
	
    /* method to set the current paragraph */
    public String loadParagraph(int index)
    {
    	try {
    		stream = assets.open("paragraphs.txt");
    		reader = new BufferedReader(new InputStreamReader(stream));
    		//discard the lines until we find the next paragraph
    		for(int i=0; i<index-1;i++)
    			reader.readLine();
    	
    		paragraph = reader.readLine();
    		reader.close();
			}
		
		catch (Exception excp)
		     {
                   }
		
		words = splitWords(paragraph);
		return paragraph;
		 }
    
    
    /* splits the paragraph into an array of words */
	ArrayList splitWords(String paragraph)
	{
		// Splits on single spaces, so the offsets below assume exactly one space after each word.
		ArrayList words = new ArrayList();
		
		// splits the paragraph and adds to the array list
		for(String s : paragraph.split(" "))	
		   words.add(s); 
				
		return words;
	}
	
	public int getWordCount()
	{
		return this.words.size();
	}
	/* Moves the offset past the given word and returns it */
	
	public int advanceOffset(int offset)
	{
		// Adds the word length plus one space. Starting from 0, the word "the" moves the offset to
		// 4.
		this.offset +=((String) words.get(offset)).length() + 1;
		return this.offset;
	}

	public int getOffset()
	{
		return this.offset;
	}
	
	/**
	 * Computes the same sum as advanceOffset but leaves the stored offset unchanged.
	 */
	public int peekWordEndOffset(int offset)
	{
		return this.offset + ((String) words.get(offset)).length() + 1;
	}
	
	
	
}
