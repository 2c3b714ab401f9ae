package view;

import binding.ViewBinder;

/**
 * The view mapping of one entity.
 */
public class EntityViewMapping implements ViewBinder.Mapping {
    private final Object entity;

    public EntityViewMapping(Object entity) {
        this.entity = entity;
    }
}
