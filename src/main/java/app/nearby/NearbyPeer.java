/*
 * Immutable record of one sighting of a nearby phone: its device handle, the advertised PSM, name
 * and optional numeric id, the signal strength and when it was seen.
 */
package app.nearby;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

/** A phone discovered by scanning. */
public final class NearbyPeer {
    public final BluetoothDevice device;

    public final int psm;
    public final String username;
    public final String alranixId;
    public final int rssi;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis() when the scan result was handled.
     */
    public final long lastSeen;

    public NearbyPeer(BluetoothDevice device, int psm, String username, String alranixId, int rssi, long lastSeen) {
        this.device = device;

        this.psm = psm;
        this.username = username;
        this.alranixId = alranixId;
        this.rssi = rssi;
        this.lastSeen = lastSeen;
    }

    /**
     * All six fields take part, so two sightings of one device that differ only in RSSI or
     * lastSeen are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NearbyPeer)) return false;
        NearbyPeer other = (NearbyPeer) obj;
        if (!Intrinsics.areEqual(this.device, other.device)) return false;
        if (this.psm != other.psm) return false;
        if (!Intrinsics.areEqual(this.username, other.username)) return false;
        if (!Intrinsics.areEqual(this.alranixId, other.alranixId)) return false;
        if (this.rssi != other.rssi) return false;
        return this.lastSeen == other.lastSeen;
    }

    /**
     * Folds device, psm, username, alranixId, rssi and lastSeen in that order with multiplier 31;
     * a null alranixId counts as 0, while device and username must be non-null.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.lastSeen) + (Integer.hashCode(this.rssi)
                + ((((this.device.hashCode() * 31 + Integer.hashCode(this.psm)) * 31 + this.username.hashCode()) * 31)
                        + (this.alranixId == null ? 0 : this.alranixId.hashCode())) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "NearbyPeer(device=" + this.device + ", psm=" + this.psm + ", username=" + this.username +
                ", alranixId=" + this.alranixId + ", rssi=" + this.rssi + ", lastSeen=" + this.lastSeen + ")";
    }
}
