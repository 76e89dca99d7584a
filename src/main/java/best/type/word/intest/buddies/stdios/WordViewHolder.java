/*
 * Bundles a text view and an image view as two plain fields for one item.
 */
package best.type.word.intest.buddies.stdios;

import android.widget.ImageView;
import android.widget.TextView;

class WordViewHolder
{
    TextView label;
    ImageView image;
}
