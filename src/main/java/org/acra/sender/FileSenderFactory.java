/*
 * Plugin interface whose create method builds a FileSender from a Context and the core
 * configuration.
 */
package org.acra.sender;

import android.content.Context;

import org.acra.config.CoreConfiguration;

import app.acra.FileSender;

import org.acra.plugins.Plugin;

/**
 * Factory for sender implementations.
 */
public interface FileSenderFactory extends Plugin {
    FileSender create(Context context, CoreConfiguration config);
}
