/*
 * Holds a release's description text and its raw feature List, compared and hashed field by field.
 */
package app.vpn.data;

import java.util.List;

import crypto.stream.m_2;

/**
 * Both fields are stored as given and may be null. hashCode counts a null field as 0.
 */
public final class UpdateVersionInfo2 {
    public final String description;

    /**
     * Raw List with no fixed element type; hashCode uses the list's own hashCode, which for
     * standard lists depends on element order.
     */
    public final List features;

    public UpdateVersionInfo2(String description, List features) {
        this.description = description;
        this.features = features;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateVersionInfo2)) return false;
        UpdateVersionInfo2 otherInfo = (UpdateVersionInfo2) other;

        if (!m_2.b(this.description, otherInfo.description)) return false;
        return m_2.b(this.features, otherInfo.features);
    }

    @Override
    public final int hashCode() {
        int descriptionCode = this.description == null ? 0 : this.description.hashCode();
        int featuresCode = this.features == null ? 0 : this.features.hashCode();
        // Equals description hash times 31 plus features hash; a null description with an empty
        // list gives 0*31+1 = 1, since an empty List hashes as 1.
        return featuresCode + (descriptionCode * 31);
    }

    @Override
    public final String toString() {
        String description = this.description;
        List features = this.features;
        StringBuilder sb = new StringBuilder();

        // The printed label is UpdateVersionInfo, without the trailing 2.
        sb.append("UpdateVersionInfo(description=");
        sb.append(description);
        sb.append(", features=");
        sb.append(features);
        sb.append(")");

        String str = sb.toString();
        return str;
    }
}
