/*
 * Holds a pair of required LocationData values, an entry and an exit, which
 * MultiNodeConnectDataJsonAdapter reads from and writes to JSON under the keys entryNode and
 * exitNode. The constructor and copy both pass each argument through checkNotNullParameter.
 * Equality, hashing and the text form all use both fields.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MultiNodeConnectData {
    public final LocationData entryNode;
    public final LocationData exitNode;

    public MultiNodeConnectData(
        @Json(name = "entryNode") LocationData entryNode,
        @Json(name = "exitNode") LocationData exitNode
    ) {
        // Both arguments go through checkNotNullParameter before being stored, so hashCode can
        // call each field's hashCode without a null test.
        Intrinsics.checkNotNullParameter(entryNode, "entryNode");
        Intrinsics.checkNotNullParameter(exitNode, "exitNode");
        this.entryNode = entryNode;
        this.exitNode = exitNode;
    }

    public final MultiNodeConnectData copy(
        @Json(name = "entryNode") LocationData entryNode,
        @Json(name = "exitNode") LocationData exitNode
    ) {
        Intrinsics.checkNotNullParameter(entryNode, "entryNode");
        Intrinsics.checkNotNullParameter(exitNode, "exitNode");
        return new MultiNodeConnectData(entryNode, exitNode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiNodeConnectData)) {
            return false;
        }
        MultiNodeConnectData multiNodeConnectData = (MultiNodeConnectData) other;
        if (!Intrinsics.areEqual(this.entryNode, multiNodeConnectData.entryNode)) {
            return false;
        }
        return Intrinsics.areEqual(this.exitNode, multiNodeConnectData.exitNode);
    }

    @Override
    public final int hashCode() {
        // Example: an entry hash of 2 and an exit hash of 5 give 2 * 31 + 5 = 67, while swapping
        // the nodes gives 5 * 31 + 2 = 157, so the order of the two nodes matters.
        return (this.entryNode.hashCode() * 31) + this.exitNode.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiNodeConnectData(entryNode=" + this.entryNode + ", exitNode=" + this.exitNode + ")";
    }
}
