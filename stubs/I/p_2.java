// Composer bridge: a Compose Composer that hands every call to the real composer of the runtime, adds the obfuscated
// members the decompiled code calls, and keeps the fields O (inserting) and P (compound key hash) current.
package I;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class p_2 extends core.ComposeContext {
    /** getInserting() */
    public boolean O;
    /** getCompoundKeyHash() */
    public int P;
    public final Composer real;
    private static p_2 last;

    private p_2(Composer real) {
        this.real = real;
        r();
    }

    /** The bridge for a composer the runtime hands to Java code. */
    public static p_2 wrap(Composer composer) {
        if (composer instanceof p_2) {
            ((p_2) composer).r();
            return (p_2) composer;
        }
        p_2 wrapper = last;
        if (wrapper == null || wrapper.real != composer) {
            last = wrapper = new p_2(composer);
        } else {
            wrapper.r();
        }
        return wrapper;
    }

    private void r() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    // The obfuscated members.

    public boolean x() {
        return getSkipping();
    }

    public void L() {
        skipToGroupEnd();
    }

    public void Q(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void a0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public Object k(CompositionLocal local) {
        return consume(local);
    }

    public n0_2 m() {
        return new n0_2(getCurrentCompositionLocalMap());
    }

    public void U() {
        startReusableNode();
    }

    public void l(Function0 factory) {
        createNode(factory);
    }

    public void d0() {
        useNode();
    }

    // Composer, handed on.

    @Override
    public p_2 startRestartGroup(int key) {
        real.startRestartGroup(key);
        r();
        return this;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        r();
        if (scope == null) {
            return null;
        }
        return block -> scope.updateScope((composer, changed) -> {
            block.invoke(wrap(composer), changed);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        r();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        r();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        r();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        r();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        r();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        r();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        r();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        r();
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        r();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        r();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        r();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        r();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        r();
    }

    @Override
    public void startNode() {
        real.startNode();
        r();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        r();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        r();
    }

    @Override
    public void useNode() {
        real.useNode();
        r();
    }

    @Override
    public void endNode() {
        real.endNode();
        r();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        r();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        r();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        r();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return real.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        r();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        r();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        r();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        r();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        CompositionContext context = real.buildContext();
        r();
        return context;
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
