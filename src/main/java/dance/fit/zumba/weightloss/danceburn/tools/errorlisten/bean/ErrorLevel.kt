package dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean

/** How serious a reported error is; its name is sent as the report's level. */
enum class ErrorLevel {
    WARN, ERROR
}
