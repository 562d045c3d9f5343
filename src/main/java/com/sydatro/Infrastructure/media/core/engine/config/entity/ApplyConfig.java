package com.sydatro.Infrastructure.media.core.engine.config.entity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Base of every config section. apply copies another config of the same kind into this one, field
 * by field: a section that is itself an ApplyConfig is applied into the section held here, any
 * other value that the other config holds replaces this one's, and a null leaves this one's value.
 */
public class ApplyConfig {

    public void apply(ApplyConfig other) {
        if (other == null || other.getClass() != getClass()) {
            return;
        }
        for (Class<?> type = getClass(); type != ApplyConfig.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(other);
                    if (value == null) {
                        continue;
                    }
                    Object own = field.get(this);
                    if (own instanceof ApplyConfig && value instanceof ApplyConfig) {
                        ((ApplyConfig) own).apply((ApplyConfig) value);
                    } else if (!Modifier.isFinal(field.getModifiers())) {
                        field.set(this, value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
