{"load_condition": {"type": "dependency", "mod": "mythril"}}
