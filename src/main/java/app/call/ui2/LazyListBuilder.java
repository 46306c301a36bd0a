package app.call.ui2;

import G0.n_2;
import androidx.compose.runtime.MutableState;
import com.alranix.app.AppContainer;
import composables.ComposableLambdaImpl;
import java.util.List;
import keys.ItemKeyLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lists.ItemTypeLambda;
import s.f_2;

/**
 * Fills a lazy list from a fixed list. The header, item block, scope and state are passed through
 * to each item's content.
 */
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
      f_2 listScope = (f_2)receiver;
      List items = this.items;
      ItemKeyLambda keySelector = new ItemKeyLambda(6);
      n_2 interval = new n_2(new ItemTypeLambda(keySelector, 17, items), new ListItemAccessor(3, items), new ComposableLambdaImpl(-632812321, new ListItemContent(items, this.header, this.itemBlock, this.scope, this.state), true));
      // Registers items.size() entries in one call, so an empty list adds an interval with zero
      // entries. The key, accessor and content lambdas all hold this same list, so they index
      // exactly the entries counted here.
      listScope.a.a(items.size(), interval);
      return Unit.INSTANCE;
   }
}
