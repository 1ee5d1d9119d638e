/*
 * Holds a single compile-time debug switch, which is currently off.
 */
package app.util2;

public class AppConfig {
    
    
    /**
     * 应用调试开关
     * */
    public static final boolean DEBUG=false ;
    
}
