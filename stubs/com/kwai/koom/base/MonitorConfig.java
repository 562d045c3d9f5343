// Stand-in for KOOM's base type of a monitor's settings (com.kwai.koom.base), which no registry serves.
package com.kwai.koom.base;

public abstract class MonitorConfig {
}
