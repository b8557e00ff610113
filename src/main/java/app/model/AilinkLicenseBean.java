package app.model;

import app.core.ComposeHelpers;

/**
 * Holds the cid, vid and pid read for a license; mEightByte is derived from cid and is not part of
 * equality.
 */
public final class AilinkLicenseBean {
    public final int cid;
    public boolean mEightByte;
    public final int pid;
    public final int vid;

    public AilinkLicenseBean(int cid, int vid, int pid) {
        this.mEightByte = false;
        this.cid = cid;
        this.vid = vid;
        this.pid = pid;
        // a cid wider than 16 bits sets the eight-byte flag
        if (cid > 65535) {
            // For example cid 65536 sets the flag, while cid 65535 leaves it false.
            this.mEightByte = true;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder ab = new StringBuilder();
        ab.append("AilinkLicenseBean{cid=");
        ab.append(this.cid);
        ab.append(", vid=");
        ab.append(this.vid);
        ab.append(", pid=");
        ab.append(this.pid);
        ab.append(", mEightByte=");
        return ComposeHelpers.appendValueAndClose(ab, this.mEightByte, '}');
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares cid, vid and pid only, so two beans differing just in mEightByte are
        // equal; hashCode uses the same fields to match.
        if (other instanceof AilinkLicenseBean) {
            AilinkLicenseBean bean = (AilinkLicenseBean) other;
            return bean.cid == this.cid && bean.vid == this.vid && bean.pid == this.pid;
        }
        // A non-bean argument falls back to identity comparison, which is false here.
        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        return (31 * ((31 * this.cid) + this.vid)) + this.pid;
    }
}
