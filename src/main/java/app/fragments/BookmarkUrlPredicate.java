/*
 * Matches bookmark items whose url equals the url of the bookmark given at construction; the
 * tested object must be a BookmarkItem, or the cast throws.
 */
package app.fragments;

import com.lantaza.yinsumianfeiliulanqi.data.BookmarkItem;

import java.util.function.Predicate;

public final class BookmarkUrlPredicate implements Predicate {
    public final BookmarkItem bookmark;

    public BookmarkUrlPredicate(BookmarkItem bookmarkItem) {
        this.bookmark = bookmarkItem;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        BookmarkItem bookmarkItem = (BookmarkItem) obj;
        return bookmarkItem.url.equals(this.bookmark.url);
    }
}
