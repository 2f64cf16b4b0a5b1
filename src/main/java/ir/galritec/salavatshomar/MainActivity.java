/*
 * Runs a single-screen tally counter: one integer, Counter, is shown in a text view and changed by
 * buttons that add one, set it from the typed number, reset it to zero, or close the screen. Each
 * handler that changes Counter rewrites the display right after, so the text always matches the
 * field. The options menu adds an info dialog and a second way to close. The count is kept only in
 * the field, so it starts at zero each time onCreate runs.
 */
package ir.galritec.salavatshomar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MainActivity extends Activity {
	int Counter;
	Button add,btn,btn2,exit;
	EditText et;
	TextView display;
	/**
	 * Holds the last number parsed from the edit field; only the set handler writes or reads it.
	 */
	int value1;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Counter=0;
		
		add=(Button)findViewById(R.id.bAdd);
		btn=(Button)findViewById(R.id.bt1);
		btn2=(Button)findViewById(R.id.btn2);
		exit=(Button)findViewById(R.id.btn3);
		et=(EditText)findViewById(R.id.eT1);
		display=(TextView)findViewById(R.id.tV1);
		add.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Counter++;
				// Concatenating with an empty string turns the int into its decimal text, so a
				// count of 5 is shown as "5".
				display.setText(""+Counter);
			}
			
		});
		
		// set the counter to the number typed in the edit field
		btn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// parseInt accepts an optional sign, so "-3" sets the counter to -3. Empty text,
				// non-digits, or a number outside the int range throw, and the early return leaves
				// both Counter and the display unchanged.
				try {
					value1=Integer.parseInt(et.getText().toString());
				} catch (NumberFormatException e) {
					return;
				}
				Counter=value1;
				display.setText(""+Counter);
			}
		});
		btn2.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Counter=0;
				display.setText(""+Counter);
				
			}
		});
		exit.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		    // Returning true lets the inflated menu be shown.
		    getMenuInflater().inflate(R.menu.activity_main, menu);
		    return true;
	}
	
	   @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	        case R.id.menu_info:
	            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	            alertDialog.setTitle("صلوات شمار");
	            alertDialog.setMessage("\u0628\u0631\u0646\u0627\u0645\u0647 \u064a \u0635\u0644\u0648\u0627\u062a \u0634\u0645\u0627\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u064a\u0633\u062a \u06a9\u0647 \u0628\u0647 \u0634\u0645\u0627 \u06a9\u0645\u06a9 \u0645\u064a\u06a9\u0646\u062f \u062f\u0631 \u0647\u0631 \u06a9\u062c\u0627 \u0648 \u0647\u0631 \u0632\u0645\u0627\u0646 \u064a\u06a9 \u062a\u0633\u0628\u064a\u062d \u064a\u0627 \u0635\u0644\u0648\u0627\u062a \u0634\u0645\u0627\u0631 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u064a\u062f .\u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u062e\u0633\u062a\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u064a \u0645\u0646 \u064a\u0639\u0646\u064a \u0628\u0647\u0631\u0627\u0645 \u06a9\u0627\u0648\u0647 \u0627\u0633\u062a \u0644\u0630\u0627 \u062a\u0642\u0627\u0636\u0627 \u0645\u064a\u0634\u0648\u062f \u0628\u0627 \u0646\u0638\u0631\u0627\u062a \u062e\u0648\u062f \u060c \u0645\u0631\u0627 \u062f\u0631 \u0627\u0631\u0627\u0626\u0647 \u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0628\u0647\u062a\u0631 \u06a9\u0645\u06a9 \u06a9\u0646\u06cc\u062f.\u0645\u0648\u0641\u0642 \u0628\u0627\u0634\u064a\u062f");
	            // The listener is empty, so pressing this button only dismisses the dialog.
	            alertDialog.setButton3("خب", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                }
	            });
	            alertDialog.setIcon(R.drawable.ic_launcher);
	            alertDialog.show();
	            // Falls through to the return below, which reports the item as handled.
	            break;
	   
	        case R.id.menu_exit:
	            finish();
	            break;

	        default:
	            // Items not matched above go to the superclass, which decides whether they are
	            // handled.
	            return super.onOptionsItemSelected(item);
	        }
	        return true;
	    }
}
