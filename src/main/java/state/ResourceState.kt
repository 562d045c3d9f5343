package state

import app.callbacks3.ResourceLoader

/**
 * The stage an offline resource package has reached, handed with each progress value to the
 * resource flow's project listener (ParseResourceFlow reports PARSING while it checks and unpacks
 * the download).
 */
enum class ResourceState : ResourceLoader {
    PARSING
}
