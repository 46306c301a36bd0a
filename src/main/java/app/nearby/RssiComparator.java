package app.nearby;

import a.CallIcons;

import java.util.Comparator;

/** Strongest signal first. */
public final class RssiComparator implements Comparator {
    @Override
    public final int compare(Object p1, Object p2) {
        return CallIcons.compareInts(((NearbyPeer) p2).rssi, ((NearbyPeer) p1).rssi);
    }
}
