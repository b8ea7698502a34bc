package quotelist;

import com.bellavio.fontArabicTheBigPicture.models.Quotes;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of a bundled quote file: a JSON list of Quotes.
 */
public class QuoteListType extends TypeToken<List<Quotes>> {
}
