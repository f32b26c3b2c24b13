// Stands for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default), holding the real dispatcher.
package U2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class e_2 {
    public final CoroutineDispatcher real;

    public e_2(CoroutineDispatcher real) {
        this.real = real;
    }
}
