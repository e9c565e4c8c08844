package app.state;

import actions.ActionModel;

/**
 * Immutable display data for one item; every field may be null.
 */
public final class ItemState {
    public final FeelingTestimonyRequest action;
    public final Integer id;
    public final String subtitle;
    public final ActionModel target;
    public final String text;
    public final String title;

    public ItemState(Integer id, String title, String subtitle, String text, FeelingTestimonyRequest action, ActionModel target) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.action = action;
        this.target = target;
    }

    public final String getText() {
        return this.text;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ActionModel getTarget() {
        return this.target;
    }

    public final FeelingTestimonyRequest getAction() {
        return this.action;
    }

    public final Integer getId() {
        return this.id;
    }
}
