/*
 * A plain data holder. stickers stays null until it is filled.
 */
package category;

import java.util.List;

/**
 * One folder under assets/sticker: its name and, once listed, the asset paths of its stickers.
 */
public class StickerCategory {
    public String name;
    public List<String> stickers;
}
