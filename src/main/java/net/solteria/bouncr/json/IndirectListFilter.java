package net.solteria.bouncr.json;

import org.eclipse.persistence.indirection.IndirectContainer;

/**
 * Jackson value filter that leaves out an EclipseLink indirect collection not yet loaded.
 */
public class IndirectListFilter {
    /**
     * Return true, so that Jackson leaves the value out, for an indirect collection not yet instantiated.
     */
    public boolean equals(Object value) {
        // Anything else, including null and loaded collections, compares unequal, so Jackson
        // writes it.
        return value instanceof IndirectContainer && !((IndirectContainer) value).isInstantiated();
    }
}
