/* Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet (see RealmStore). */
package io.realm;

import java.util.Collections;
import java.util.List;

/**
 * Unlike Realm Java's interface, this stub has no range getters such as getDeletionRanges and no
 * getError, so only the index arrays and the state can be read.
 */
public interface OrderedCollectionChangeSet {
    enum State {INITIAL, UPDATE, ERROR}

    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();

    State getState();

    final class Impl implements OrderedCollectionChangeSet {
        private final int[] deletions, insertions, changes;
        private final State state;

        Impl(List<Integer> deletions, List<Integer> insertions, List<Integer> changes) {
            this(deletions, insertions, changes, State.UPDATE);
        }

        private Impl(List<Integer> deletions, List<Integer> insertions, List<Integer> changes, State state) {
            this.deletions = deletions.stream().mapToInt(Integer::intValue).toArray();
            this.insertions = insertions.stream().mapToInt(Integer::intValue).toArray();
            this.changes = changes.stream().mapToInt(Integer::intValue).toArray();
            this.state = state;
        }

        static Impl initial() {
            return new Impl(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), State.INITIAL);
        }

        public int[] getDeletions() {
            return deletions.clone();
        }

        public int[] getInsertions() {
            return insertions.clone();
        }

        public int[] getChanges() {
            return changes.clone();
        }

        public State getState() {
            return state;
        }
    }
}
