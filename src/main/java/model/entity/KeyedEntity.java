package model.entity;

/**
 * An entity that JsonBeanMapper.mapFromJsonArray can key a map by.
 */
public interface KeyedEntity {
    String getKey();
}
