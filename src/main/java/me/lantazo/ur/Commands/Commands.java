/*
 * Declares an empty class with no fields or methods.
 */
package me.lantazo.ur.Commands;

public class Commands {

}
