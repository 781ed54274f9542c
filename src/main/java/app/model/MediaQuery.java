/*
 * Holds a list of items, a MediaCallback, a ContentLoader and a ContentResolver in final fields,
 * so they can be passed along together as one media query.
 */
package app.model;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import v.ContentLoader;

public final class MediaQuery {
   public final MediaCallback callback;
   public final ContentLoader loader;
   public final ContentResolver contentResolver;
   public final List items;

   public MediaQuery(ArrayList items, MediaCallback callback, ContentLoader loader, ContentResolver contentResolver) {
      this.callback = callback;
      this.loader = loader;
      this.contentResolver = contentResolver;
      this.items = items;
   }
}
