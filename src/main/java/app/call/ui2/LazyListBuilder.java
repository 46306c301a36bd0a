/*
 * Fills a lazy list scope with one interval that spans every entry of items. Each entry is keyed
 * by index and drawn through a ListItemContent, which receives the header callback, the item
 * block, the AppContainer and the MutableState held here.
 */
package app.call.ui2;

import androidx.compose.runtime.MutableState;
import com.alranix.app.AppContainer;
import composables.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.IndexedItemKey;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListScopeImpl;
import lists.ItemKey;

public final class LazyListBuilder implements Function1 {
   public final List items;
   public final Function0 header;
   public final Function1 itemBlock;
   public final AppContainer scope;
   public final MutableState state;

   public LazyListBuilder(List items, Function0 header, Function1 itemBlock, AppContainer scope, MutableState state) {
      this.items = items;
      this.header = header;
      this.itemBlock = itemBlock;
      this.scope = scope;
      this.state = state;
   }

   // Adds one lazy interval that covers every entry of the list.
   @Override
   public final Object invoke(Object receiver) {
      // The receiver must be a LazyListScopeImpl; any other type throws ClassCastException before
      // anything is added.
      LazyListScopeImpl listScope = (LazyListScopeImpl) receiver;
      List items = this.items;
      ItemKey keySelector = new ItemKey(6);
      // The key factory, the accessor and the content lambda each get the same items reference, so
      // they index the same list that sizes the interval.
      LazyListInterval interval = new LazyListInterval(new IndexedItemKey(keySelector, 17, items), new ListItemAccessor(3, items), new ComposableLambdaImpl(-632812321, new ListItemContent(items, this.header, this.itemBlock, this.scope, this.state), true));
      // The count is items.size() at the moment of invocation, so an empty list adds an interval
      // with a count of 0.
      listScope.intervals.addInterval(items.size(), interval);
      return Unit.INSTANCE;
   }
}
