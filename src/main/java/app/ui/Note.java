/*
 * Serializable record for one note, so that an ArrayList of notes can be put into an Intent extra.
 * The five-argument constructor leaves id at 0 and time and description null.
 */
package app.ui;

import java.io.Serializable;

public class  Note implements Serializable
{
    public String title;
    public String content;
    public String tag;
    public String date;
    public int priority;
    public int id;
    public String time;
    public String description;

    public Note(){}

    public Note(String title, String content, String tag, String dateOfCreation, int priority)
    {
        this.title = title;
        this.content = content;
        this.tag = tag;
        this.date = dateOfCreation;
        this.priority = priority;
    }

}
