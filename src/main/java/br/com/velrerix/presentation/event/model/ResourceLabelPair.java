/*
 * Holds a boxed Integer resource id, which may be null, and a label in final fields that are
 * public and also returned by getters.
 */
package br.com.velrerix.presentation.event.model;

public final class ResourceLabelPair {
	public final Integer resourceId;
	public final String label;

	public ResourceLabelPair(Integer resourceId, String label) {
		this.resourceId = resourceId;
		this.label = label;
	}

	public final Integer getResourceId() {
		return resourceId;
	}

	public final String getLabel() {
		return label;
	}
}
