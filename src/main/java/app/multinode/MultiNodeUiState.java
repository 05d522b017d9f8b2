/*
 * An immutable snapshot of the recent connections and the chosen entry and exit. Equality and
 * hashing cover all three fields. Either location may be null, but the list may not.
 */
package app.multinode;

import kotlin.jvm.internal.Intrinsics;

import com.brisavio.domain.model.Location;


import java.util.List;

public final class MultiNodeUiState {
   public final List recentConnects;
   public final Location entryLocation;
   public final Location exitLocation;

   public MultiNodeUiState(List recentConnects, Location entryLocation,
                           Location exitLocation) {
      // A null list is rejected here with an exception, which is why hashCode can call
      // recentConnects.hashCode without a check.
      Intrinsics.checkNotNullParameter(recentConnects, "recentConnects");
      this.recentConnects = recentConnects;
      this.entryLocation = entryLocation;
      this.exitLocation = exitLocation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MultiNodeUiState)) {
         return false;
      } else {
         MultiNodeUiState state = (MultiNodeUiState)other;
         // Fields are compared list first, then entry, then exit; areEqual treats two nulls as
         // equal.
         if (!Intrinsics.areEqual(this.recentConnects, state.recentConnects)) {
            return false;
         } else if (!Intrinsics.areEqual(this.entryLocation, state.entryLocation)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.exitLocation, state.exitLocation);
         }
      }
   }

   @Override
   public final int hashCode() {
      int connectsHash = this.recentConnects.hashCode();
      Location entry = this.entryLocation;
      int none = 0;
      int entryHash;
      if (entry == null) {
         entryHash = 0;
      } else {
         entryHash = entry.hashCode();
      }

      Location exit = this.exitLocation;
      int exitHash = none;
      if (exit != null) {
         exitHash = exit.hashCode();
      }

      // A null location counts as 0. Example: list hash 1, entry null and exit hash 2 give
      // (1*31+0)*31+2 = 963; larger values wrap around on int overflow.
      return (connectsHash * 31 + entryHash) * 31 + exitHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder;
      builder = new StringBuilder();
      builder.append("MultiNodeUiState(recentConnects=");
      builder.append(this.recentConnects);
      builder.append(", entryLocation=");
      builder.append(this.entryLocation);
      builder.append(", exitLocation=");
      builder.append(this.exitLocation);
      builder.append(')');
      // Each field appears in the text through its own toString, and null appears as "null".
      return builder.toString();
   }
}
