/*
 * Immutable value pairing a database row id with the transport context and event stored under it.
 * Equality, hashing and text form all use the three fields.
 */
package app.exec.impl;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent {
    public final EventInternal event;
    public final long id;
    public final TransportContext transportContext;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        super();
        this.id = id;
        // A null transportContext throws NullPointerException, and neither it nor event is
        // assigned.
        if (transportContext != null) {
            this.transportContext = transportContext;
            this.event = event;
            return;
        }

        throw new NullPointerException("Null transportContext");
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal = false;
        if (object == this) {
            return true;
        }

        if ((object instanceof PersistedEvent)) {
            // Equal only to another PersistedEvent with the same id, an equal context and an equal
            // event.
            if (this.id == (((PersistedEvent) object).id) && (this.transportContext.equals(((PersistedEvent) object).transportContext)) && (this.event.equals(((PersistedEvent) object).event))) {
                equal = true;
            }

            if (equal) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the id's high 32 bits into its low 32 bits. Each field is then mixed in with XOR
        // and a multiply by 1000003, so equal objects always hash alike.
        return (((((int) (this.id ^ (this.id >>> 32))) ^ 1000003) * 1000003) ^ (this.transportContext.hashCode())) * 1000003 ^ (this.event.hashCode());
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
