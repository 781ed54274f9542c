/*
 * Declares one abstract launch method that each subclass implements to start its screen.
 */
package service;

/**
 * Starts the screen that resolves a connection problem.
 */
public abstract class LaunchTask {
    public abstract void launch();
}
