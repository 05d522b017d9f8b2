package app.di

/** The app's own Hilt module; its provider bodies are written out in [ServiceProvider]. */
class AppModule
