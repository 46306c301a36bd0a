/*
 * Orders peers by descending RSSI: for -40 against -70 it compares -70 with -40, giving -1, so -40
 * comes first.
 */
package app.nearby;


import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

/** Strongest signal first. */
public final class RssiComparator implements Comparator {
    @Override
    public final int compare(Object p1, Object p2) {
        return Intrinsics.compare(((NearbyPeer) p2).rssi, ((NearbyPeer) p1).rssi);
    }
}
